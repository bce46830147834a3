/* Stand-in for the Jieli RCSP SDK's CommandBuilder (a device SDK, not served; plain). */
package com.jieli.jl_rcsp.util;

import com.jieli.jl_rcsp.model.base.CommandBase;

public class CommandBuilder {
    public static CommandBase buildNotifyCommunicationWayCmd(int way, int isReconnect) {
        return new CommandBase("NotifyCommunicationWay", way, isReconnect);
    }
}
