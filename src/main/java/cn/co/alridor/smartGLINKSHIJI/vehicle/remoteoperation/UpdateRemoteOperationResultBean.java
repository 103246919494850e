/*
 * Empty serializable result model with no fields or methods.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.remoteoperation;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class UpdateRemoteOperationResultBean implements Serializable {

}
