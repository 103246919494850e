/*
 * Reads the SPML reply for bound cars: a RESULT, a BING_CAR_RESULT string, a LIST of BIND_CAR
 * entries and an IS_END marker, all optional. The car list is two levels deep, so callers reach it
 * through getList().getBindCars(), and either step may return null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class GetBindCarBean implements Serializable {

    @Element(name = "RESULT", required = false)
    private Result result;
    /**
     * The XML spells the element BING_CAR_RESULT, and the name must stay exactly so for the field
     * to bind.
     */
    @Element(name = "BING_CAR_RESULT", required = false)
    private String bingCarResult;
    @Element(name = "LIST", required = false)
    private ListBean list;
    /**
     * Raw text that callers compare; no value of it is interpreted here.
     */
    @Element(name = "IS_END", required = false)
    private String isEnd;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getBingCarResult() {
        return bingCarResult;
    }

    public void setBingCarResult(String bingCarResult) {
        this.bingCarResult = bingCarResult;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public String getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    @Root(name = "ListBean", strict = false)
    public static class ListBean implements Serializable {
        /**
         * Inline list of the BIND_CAR children of LIST; null when none are present.
         */
        @ElementList(entry = "BIND_CAR", inline = true, required = false)
        private List<BindCar> bindCars;

        public List<BindCar> getBindCars() {
            return bindCars;
        }
    }
}
