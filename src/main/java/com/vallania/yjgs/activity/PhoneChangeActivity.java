/*
 * Runs a step-by-step phone number change in one container. initBundleData sets the title and adds
 * a PhoneOldFragment, and each step later calls addOrShowFragment to hide itself and add the next.
 * Every step goes on the back stack, so Back pops the newest step and shows the hidden previous
 * one.
 */
package com.vallania.yjgs.activity;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.fragment.PhoneOldFragment;

/**
 * 更换手机号：原号码、原号码验证码、新号码、新号码验证码四步，每步一个 Fragment
 */
public class PhoneChangeActivity extends BaseFragmentActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_phone_change;
    }

    @Override
    protected void initBundleData() {
        initTitle(getString(R.string.change_phone));
        // The check avoids adding a second first step when the fragment manager has already
        // restored one, for example after the activity is recreated.
        if (getSupportFragmentManager().findFragmentById(R.id.phone_change_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.phone_change_content, new PhoneOldFragment()).commit();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Besides the window title, the text is written into app_title_txt in the layout.
        super.setTitle(title);
        ((TextView) findViewById(R.id.app_title_txt)).setText(title);
    }

    /**
     * 隐藏当前一步，显示下一步；返回键回到上一步
     */
    public void addOrShowFragment(Fragment from, Fragment to) {
        // from is hidden, not removed, so its view and state survive; popping this entry reverses
        // both the hide and the add.
        getSupportFragmentManager().beginTransaction()
                .hide(from)
                .add(R.id.phone_change_content, to)
                .addToBackStack(null)
                .commit();
    }
}
