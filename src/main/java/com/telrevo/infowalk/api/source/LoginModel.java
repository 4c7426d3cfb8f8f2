package com.telrevo.infowalk.api.source;

/**
 * Model of the login and password screens; they call LoginAppApi directly.
 */
public class LoginModel {
}
