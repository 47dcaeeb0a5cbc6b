// Stand-in for Boxing (com.bilibili.boxing): holds the one picker config (there is no picker UI of its own here).
package com.bilibili.boxing.model;

import com.bilibili.boxing.model.config.BoxingConfig;

public class BoxingManager {
    private static final BoxingManager INSTANCE = new BoxingManager();
    private final BoxingConfig config = new BoxingConfig();

    public static BoxingManager getInstance() {
        return INSTANCE;
    }

    public BoxingConfig getBoxingConfig() {
        return config;
    }
}
