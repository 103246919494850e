/*
 * Callback for a tapped switch-car item, passing its possibly null bean.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.tools

import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarDetailBean

interface OnClickItemListener
{
    fun onClickItem(bean: SwitchCarDetailBean?)
}
