/*
 * Callback for a tap on a car row, given its adapter position.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter

interface OnItemCarClickListener {
    fun onItemClick(position: Int)

}
