/*
 * Hosts the save-slot selection screen: the activity hands the game loop a SelectSlotProcess bound
 * to itself and supplies the ad unit id it uses.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import jp.talmevio.tenten.android.gamelib.GameActivity;
import jp.talmevio.tenten.android.gamelib.GameProcess;

public class SelectSlotActivity extends GameActivity {
    @Override
    protected GameProcess getGameProcess() {
        return new SelectSlotProcess(this);
    }

    @Override
    protected String getAdUnitId() {
        return "YOUR_AD_UNIT_ID";
    }
}
