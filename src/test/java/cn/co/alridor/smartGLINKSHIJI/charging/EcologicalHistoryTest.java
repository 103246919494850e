/*
 * Logs in as the EV user, opens the history screen twice from its ActivityFactory bundle, and
 * reads its two pages through the fragments the screen holds. The daily list is checked on both
 * visits. The ranking page is checked on the second visit, after its tab is tapped.
 */
package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.EcologicalHistoryActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.fragment.EnergyConsumptionResumeFragment;
import cn.co.alridor.smartGLINKSHIJI.fragment.EnergyRankingFragment;

/**
 * The EV's energy use per day (E8015) and its efficiency ranking (E8045, E8046). Nothing in
 * the app opens the screen; the test opens it by its ActivityFactory action "ecological_history".
 * The pages draw the answers the app keeps from the last visit, so the screen is opened twice.
 */
public class EcologicalHistoryTest extends ChargingTestBase {

    /**
     * Returns the view of the first fragment of the given class that the screen's fragment manager
     * holds. It throws AssertionError when no such fragment is attached, so a missing page fails
     * the test here.
     */
    static View page(EcologicalHistoryActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void showsTheDaysEnergyUseAndTheCarsRanking() throws Exception {
        LoginActivity login = loggedIn(EV_USER, EV_PASSWORD);
        EcologicalHistoryActivity first = go(login, form("ecological_history"), EcologicalHistoryActivity.class);
        settle(2500);
        RecyclerView days = page(first, EnergyConsumptionResumeFragment.class).findViewById(R.id.rv_power_consumption);
        // Zero rows on the first visit, because the answers fetched now are drawn only on the next
        // opening.
        assertEquals(0, days.getAdapter().getItemCount());
        first.finish();

        // The guard interval has to pass before the second start; finishing the first screen alone
        // does not reset it.
        pause();
        EcologicalHistoryActivity again = go(login, form("ecological_history"), EcologicalHistoryActivity.class);
        settle(1500);
        View resume = page(again, EnergyConsumptionResumeFragment.class);
        days = resume.findViewById(R.id.rv_power_consumption);
        assertEquals(3, days.getAdapter().getItemCount());
        // The adapter's row type is not known here, so it is used raw to create and bind a row.
        @SuppressWarnings({"rawtypes", "unchecked"})
        RecyclerView.Adapter adapter = days.getAdapter();
        // Creates and binds the first row by hand with view type 0, so its text can be read
        // without laying out the list.
        RecyclerView.ViewHolder row = adapter.createViewHolder(days, 0);
        adapter.bindViewHolder(row, 0);
        View day = row.itemView;
        assertEquals("15.6KWh/100Km", text(day, R.id.tv_power));
        assertEquals("5/20/2024", text(day, R.id.tv_date));

        // Tapping the ranking tab brings the ranking fragment in, and page finds it by class on
        // the same screen.
        again.findViewById(R.id.tv_ranking).performClick();
        View ranking = page(again, EnergyRankingFragment.class);
        assertEquals("2", text(ranking, R.id.tv_ranking));
        assertEquals("LTEST000000000021", text(ranking, R.id.tv_name));
        assertEquals("14.5/1260", text(ranking, R.id.tv_energy));
        assertEquals("Top 10", text(ranking, R.id.tv_top_num));
        // The ranking page has its own list with the same id, holding three entries.
        assertEquals(3, ((RecyclerView) ranking.findViewById(R.id.rv_power_consumption)).getAdapter().getItemCount());
    }
}
