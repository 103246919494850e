package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceBook;
import com.baidu.mapapi.search.core.PoiInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingStationDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingStationMapActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.RouteInformationActivity;

/**
 * The charging-station map around the EV (E8055), its filter (E8038), a searched
 * destination with the stations along the way (E8027), a station's detail (E8011) and the route
 * through it handed to the Baidu map app. The G-BOOK top that leads to the map can't open under
 * Robolectric; the test starts from the bundle of its action "charging_station_map", from the
 * vehicle home the login opens (which loads the e-connect messages that the dialogs show).
 */
public class ChargingStationMapTest extends ChargingTestBase {

    static ChargingStationMapActivity map() throws InterruptedException {
        PlaceBook.clear();
        PlaceBook.add(new PoiInfo("People's Square", "People's Square, Huangpu", "Shanghai", "Huangpu", new LatLng(31.2360, 121.4800)));
        PlaceBook.add(new PoiInfo("Suzhou Center", "Suzhou Avenue", "Suzhou", "Gusu", new LatLng(31.2990, 120.5853)));
        PlaceBook.add(new PoiInfo("Beijing South Station", "Yongdingmen", "Beijing", "Fengtai", new LatLng(39.8650, 116.3790)));
        ChargingStationMapActivity map = go(home(EV_USER, EV_PASSWORD), form("charging_station_map"), ChargingStationMapActivity.class);
        settle(2000);
        return map;
    }

    static BaiduMap baidu(ChargingStationMapActivity map) {
        return ((TextureMapView) map.findViewById(R.id.map_view)).getMap();
    }

    /** The station markers (green or yellow pins) on the map. */
    static List<Marker> stations(ChargingStationMapActivity map) {
        List<Marker> found = new ArrayList<>();
        for (Marker m : baidu(map).getMarkers()) {
            int icon = m.getIcon() == null ? 0 : m.getIcon().getResourceId();
            if (icon == R.drawable.img_charstat_green || icon == R.drawable.img_charstat_yellow) {
                found.add(m);
            }
        }
        return found;
    }

    /** Searches the place and picks the first suggestion. */
    static void searchDestination(ChargingStationMapActivity map, String keyword) throws InterruptedException {
        pause();
        map.findViewById(R.id.iv_search).performClick();
        settle(500);
        EditText search = (EditText) inWindows(R.id.et_search);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(500);
        RecyclerView list = (RecyclerView) inWindows(R.id.rv_search_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.rel_address).performClick();
        settle(2000);
        inWindows(R.id.tv_set_as_destination).performClick();
        settle(2500);
    }

    @Test
    public void showsNearbyStationsFiltersThemAndWarnsOfADestinationOutOfRange() throws Exception {
        ChargingStationMapActivity map = map();
        assertEquals("310公里", text(map.getWindow().getDecorView(), R.id.tv_ev_distance_ac));
        assertEquals(3, stations(map).size());

        // only fast (DC) piles
        pause();
        map.findViewById(R.id.iv_filtrate).performClick();
        settle(1500);
        assertEquals(2, ((RecyclerView) inWindows(R.id.rv_operator)).getAdapter().getItemCount());
        inWindows(R.id.tv_fast).performClick();
        inWindows(R.id.tv_confirm).performClick();
        settle(2000);
        assertEquals(2, stations(map).size());

        // zoomed out to 10, the map shows the stations per city (E8031): Shanghai and Suzhou
        baidu(map).setMapStatus(MapStatusUpdateFactory.zoomTo(10));
        settle(1500);
        int cities = 0;
        for (Marker m : baidu(map).getMarkers()) {
            cities += m.getTitle() == null ? 1 : 0;
        }
        assertEquals(2, cities);

        // Beijing is beyond the EV's 310 km: the notice (0E8037), then the DC stations along the way
        searchDestination(map, "Beijing");
        assertEquals("The destination is beyond the range of the remaining charge. The charging stations along the route are shown.", dialogText());
        assertEquals(1, stations(map).size());
    }

    @Test
    public void opensAStationOnTheWayAndRoutesThroughItWithTheBaiduMapApp() throws Exception {
        ChargingStationMapActivity map = map();
        searchDestination(map, "Suzhou");
        List<Marker> onTheWay = stations(map);
        assertEquals(4, onTheWay.size());

        Marker hongqiao = null;
        for (Marker m : onTheWay) {
            if (Math.abs(m.getPosition().longitude - 121.3265) < 0.01) {
                hongqiao = m;
            }
        }
        baidu(map).performMarkerClick(hongqiao);
        settle(500);
        assertEquals("Hongqiao Station", text(inWindows(R.id.tv_charging_station_name), R.id.tv_charging_station_name));
        assertEquals("1个", text(inWindows(R.id.tv_fast_num), R.id.tv_fast_num));
        inWindows(R.id.lin_charging_station_detail).performClick();
        Intent next = nextScreen(5000);
        assertEquals(ChargingStationDetailActivity.class.getName(), target(next));

        ChargingStationDetailActivity detail = open(ChargingStationDetailActivity.class, next);
        settle(2000);
        View root = detail.getWindow().getDecorView();
        assertEquals("Hongqiao Station", text(root, R.id.tv_store_name));
        assertEquals("88 Shenhong Road", text(root, R.id.tv_address));
        assertEquals(detail.getString(R.string.set_through_point), text(root, R.id.tv_set_as_destination));
        detail.findViewById(R.id.tv_charging_pile_list).performClick();
        settle(500);
        LinearLayout piles = detail.findViewById(R.id.lin_pile_list);
        assertEquals(1, piles.getChildCount());
        assertEquals("Fast pile 1", text(piles.getChildAt(0), R.id.tv_pile_name));

        detail.findViewById(R.id.tv_set_as_destination).performClick();
        next = nextScreen(5000);
        assertEquals(RouteInformationActivity.class.getName(), target(next));
        RouteInformationActivity route = open(RouteInformationActivity.class, next);
        root = route.getWindow().getDecorView();
        assertEquals("Hongqiao Station（经由）", text(root, R.id.tv_through_point_name));
        assertEquals("Suzhou Center（目的地）", text(root, R.id.tv_destination_point_name));
        assertEquals("People's Square, Huangpu", text(root, R.id.tv_start_point_address));

        // the phone has the Baidu map app: after the app's notice it opens the route there
        PackageInfo baiduApp = new PackageInfo();
        baiduApp.packageName = "com.baidu.BaiduMap";
        shadowOf(app().getPackageManager()).installPackage(baiduApp);
        route.findViewById(R.id.tv_navigation).performClick();
        settle(500);
        inWindows(R.id.tv_baidu_map_navigation).performClick();
        settle(500);
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        String uri = shadowOf(route).getNextStartedActivity().getData().toString();
        assertTrue(uri, uri.startsWith("baidumap://map/direction?origin=name:People's%20Square%2C%20Huangpu"));
        assertTrue(uri, uri.contains("destination=name:Suzhou%20Center"));
    }

    /** The title of the newest dialog showing one (a loading dialog may have come after it). */
    static String dialogText() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View title = shown.get(i).findViewById(R.id.tv_title);
            if (title != null) {
                return ((android.widget.TextView) title).getText().toString();
            }
        }
        throw new AssertionError("no message dialog");
    }
}
