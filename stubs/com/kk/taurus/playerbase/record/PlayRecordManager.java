// Stand-in for PlayerBase (com.kk.taurus.playerbase.record.PlayRecordManager): keeps the play-record settings.
package com.kk.taurus.playerbase.record;

public class PlayRecordManager {

    private static RecordConfig sConfig = new RecordConfig.Builder().build();

    public static void setRecordConfig(RecordConfig config) {
        sConfig = config;
    }

    public static RecordConfig getRecordConfig() {
        return sConfig;
    }

    public static class RecordConfig {
        private final int maxRecordCount;

        private RecordConfig(int maxRecordCount) {
            this.maxRecordCount = maxRecordCount;
        }

        public int getMaxRecordCount() {
            return maxRecordCount;
        }

        public static class Builder {
            private int maxRecordCount = 200;

            public Builder setMaxRecordCount(int maxRecordCount) {
                this.maxRecordCount = maxRecordCount;
                return this;
            }

            public RecordConfig build() {
                return new RecordConfig(maxRecordCount);
            }
        }
    }
}
