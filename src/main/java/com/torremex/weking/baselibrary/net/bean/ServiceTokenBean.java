package com.torremex.weking.baselibrary.net.bean;

/**
 * Answer of the token server: code 10000 on success, with the token and its lifetime in seconds.
 */
public class ServiceTokenBean {
    /**
     * There are no setters or constructor, so both fields stay 0 and null unless deserialization
     * fills them.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_token;
        private long expires;

        public String getAccess_token() {
            return access_token;
        }

        public long getExpires() {
            return expires;
        }
    }
}
