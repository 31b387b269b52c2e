/*
 * One shared stack of open activities: BaseFragmentActivity pushes itself in onCreate and removes
 * itself in onDestroy. Callers look up the top page or a page by class name, or finish whole
 * groups of pages at once.
 */
package com.vallania.yjgs.base;

import android.app.Activity;
import android.content.Context;

import com.vallania.yjgs.activity.MainActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class ActivityStackManager {

    private static final ActivityStackManager manager = new ActivityStackManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getManager() {
        return manager;
    }

    public void push(Activity activity) {
        activityStack.push(activity);
    }

    public void remove(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶的 Activity，栈为空时返回 null
     */
    public Activity peek() {
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    /**
     * 栈中最上面的该类 Activity，没有时返回 null
     */
    public Activity peek(String className) {
        // Walks from the top down and compares exact runtime class names, so the newest match wins
        // and subclasses do not match.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().getName().equals(className)) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // Each page is popped before finish is called, so the remove call in its later
            // onDestroy has nothing left to do.
            activityStack.pop().finish();
        }
    }

    public void finishAllActivityExceptMainActivity() {
        // Iterates over a copy, because removing from activityStack while iterating it directly
        // would throw ConcurrentModificationException. The instanceof test also keeps subclasses
        // of MainActivity.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!(activity instanceof MainActivity)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：结束所有页面并回到桌面
     */
    public void exitApp(Context context) {
        finishAllActivity();
    }
}
