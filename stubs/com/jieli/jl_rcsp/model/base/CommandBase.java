/* Stand-in for the Jieli RCSP SDK's CommandBase (a device SDK, not served; plain): a named command with its parameters. */
package com.jieli.jl_rcsp.model.base;

public class CommandBase {
    private final String name;
    private final int[] params;

    public CommandBase(String name, int... params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public String toString() {
        return name + java.util.Arrays.toString(params);
    }
}
