/*
 * Holds one eagerly created shared instance that forwards alias requests to JPush.
 */
package com.vallania.yjgs.revicer;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送的别名设置：交给推送服务
 */
public class TagAliasOperatorHelper {

    /**
     * 每个请求的序号，调用前自增
     */
    public static int sequence = 1;

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // The bean's alias and the caller's sequence go to JPushInterface.setAlias, which answers
        // asynchronously and tags its reply with that sequence.
        JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
    }
}
