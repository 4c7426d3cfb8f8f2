package com.telrevo.infowalk.api.source;

/**
 * Model of the main screen; it calls LoginAppApi directly.
 */
public class MainModel {
}
