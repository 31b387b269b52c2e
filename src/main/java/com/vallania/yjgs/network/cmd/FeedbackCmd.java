/*
 * Sends feedback by adding the caller's comment text and user type to the base request map under
 * the keys comments and userType.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.eumn.LogisticsUserType;

import java.util.Map;

public class FeedbackCmd extends BaseCmd {

    /**
     * The constructor always overwrites this empty default, so the request carries whatever value
     * the caller passed.
     */
    private String comments = "";
    private LogisticsUserType type;
    public FeedbackCmd(String comments,LogisticsUserType type){
        this.comments=comments;
        this.type=type;
    }
    @Override
    protected Map getRequestMap() {
        Map<String,Object> map=getRequest();
        map.put("comments",comments);
        map.put("userType",type);
        return map;
    }
}
