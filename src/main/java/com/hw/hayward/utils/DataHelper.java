/*
 * Shares objects between screens through one process-wide map keyed by string. Both methods lock
 * the instance, and a saved value stays until the same key is saved again.
 */
package com.hw.hayward.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 界面之间传递数据（数据较大，不放在Intent里）
 */
public class DataHelper {
    private static final DataHelper instance = new DataHelper();
    private final Map<String, Object> dataMap = new HashMap<>();

    public static DataHelper getInstance() {
        return instance;
    }

    public synchronized void saveData(String key, Object value) {
        dataMap.put(key, value);
    }

    public synchronized Object getData(String key) {
        return dataMap.get(key);
    }
}
