package com.sytania.ygf.train.Bean;

/**
 * The answer of /loginsuccesspoint (the points given for the day's first login); callers read none of its fields.
 */
public class LoginSuccesPointBean {
}
