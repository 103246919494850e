package com.quariria.key.config.vehiclecommand.bean;

/** One vehicle command of a model's entry in the configuration JSON. */
public class CommandBean {
}
