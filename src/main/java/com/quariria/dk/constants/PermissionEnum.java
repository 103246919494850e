package com.quariria.dk.constants;

/**
 * Commands a shared key can be allowed. The names are what the server and the key SDK exchange
 * as permission strings.
 */
public enum PermissionEnum {
    DOOR_LOCK,
    DOOR_UNLOCK,
    TRUNK_UNLOCK,
    LSSD,
    RSSD,
    BD,
    PASSIVE_START,
    PE_DIM,
    PE_FL,
    PE_FR,
    PE_RL,
    PE_RR,
    PE_TRUNK
}
