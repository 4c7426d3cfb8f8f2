/*
 * Single-string holder with one getter and setter; the token stays null until it is set.
 */
package com.telrevo.infowalk.bean;

/**
 * A renewed login token.
 */
public class TokenRenew {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
