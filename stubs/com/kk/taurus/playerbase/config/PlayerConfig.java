// Stand-in for PlayerBase (com.kk.taurus.playerbase.config.PlayerConfig): the player's global switches.
package com.kk.taurus.playerbase.config;

public class PlayerConfig {
    private static boolean sUseDefaultNetworkEventProducer;
    private static boolean sPlayRecord;

    public static void setUseDefaultNetworkEventProducer(boolean use) {
        sUseDefaultNetworkEventProducer = use;
    }

    public static boolean isUseDefaultNetworkEventProducer() {
        return sUseDefaultNetworkEventProducer;
    }

    public static void playRecord(boolean open) {
        sPlayRecord = open;
    }

    public static boolean isPlayRecordOpen() {
        return sPlayRecord;
    }
}
