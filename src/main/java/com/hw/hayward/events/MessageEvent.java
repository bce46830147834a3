package com.hw.hayward.events;

/**
 * EventBus消息
 * 1-4：女性状态改变  5/6：闹钟刷新  7：表盘改变  8：连接状态改变  9：心率页返回刷新
 */
public class MessageEvent {
    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
