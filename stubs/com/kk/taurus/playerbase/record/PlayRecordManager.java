// Stand-in for PlayerBase (com.kk.taurus.playerbase.record.PlayRecordManager): remembers play positions per
// data source, at most RecordConfig.maxRecordCount of them (the oldest goes first).
package com.kk.taurus.playerbase.record;

import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.entity.DataSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayRecordManager {

    private static RecordConfig sConfig = new RecordConfig.Builder().build();
    private static final LinkedHashMap<String, Integer> sRecords = new LinkedHashMap<String, Integer>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Integer> eldest) {
            return size() > sConfig.getMaxRecordCount();
        }
    };

    public static void setRecordConfig(RecordConfig config) {
        sConfig = config;
    }

    public static synchronized void record(DataSource dataSource, int position) {
        if (PlayerConfig.isPlayRecordOpen() && dataSource != null && dataSource.getData() != null) {
            sRecords.put(dataSource.getData(), position);
        }
    }

    public static synchronized int getRecord(DataSource dataSource) {
        Integer position = dataSource == null ? null : sRecords.get(dataSource.getData());
        return position == null ? 0 : position;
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
