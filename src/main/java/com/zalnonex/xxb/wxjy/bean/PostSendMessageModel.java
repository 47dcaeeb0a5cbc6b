/*
 * Request body of a sent message: sender, title and content, plus receivers as a list of user ids
 * and a group id. Only setters exist, and field names double as JSON keys.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * JSON body of v1/sendMessage.
 */
public class PostSendMessageModel {

    private String user_id;
    private String title;
    private String content;
    /**
     * Receiver ids are Integers while the sender id is a String, matching the key types on the
     * wire.
     */
    private List<Integer> user_ids;
    private String zidingyizu_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser_ids(List<Integer> user_ids) {
        this.user_ids = user_ids;
    }

    public void setZidingyizu_id(String zidingyizu_id) {
        this.zidingyizu_id = zidingyizu_id;
    }
}
