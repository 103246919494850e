package com.quariria.key.config.vehiclecommand;

import com.quariria.key.config.vehiclecommand.bean.CommandBean;

import java.util.ArrayList;

/** The vehicle commands of the current model, as ConfigJsonManager hands them over. */
public final class QuaririaCommandPool {
    private static final QuaririaCommandPool INSTANCE = new QuaririaCommandPool();
    private final ArrayList<CommandBean> commands = new ArrayList<>();

    public static QuaririaCommandPool getInstance() {
        return INSTANCE;
    }

    /** Replaces the held commands with list. */
    public synchronized void initCommand(ArrayList<CommandBean> list) {
        commands.clear();
        commands.addAll(list);
    }
}
