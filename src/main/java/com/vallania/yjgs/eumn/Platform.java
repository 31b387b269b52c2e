package com.vallania.yjgs.eumn;

/**
 * 公告平台类型
 */

public enum Platform {
    /**
     * 苹果
     */
    iOS,  

    /**
     * 安卓
     */
    Android,
            
    /**
     * 所有
     */
    ALL,
}
