/*
 * Remote bus event announcing a new quarter flag, which serves as both the key and the payload.
 */
package cn.lorleto.ado.add.admin.bus.v1.event;

import cn.lorleto.fx.bus.event.SimpleRemoteApplicationEvent;

/**
 * ADO 期标变更事件
 *
 */
public class QuarterFlagChangedEvent extends SimpleRemoteApplicationEvent<Integer, Integer> {
    public QuarterFlagChangedEvent(Integer quarterFlag) {
        super(quarterFlag, quarterFlag);
    }

    public QuarterFlagChangedEvent() {
        super();
    }
}
