package com.renbera.modules.ccb.events;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.events.CheckIn;
import com.renbera.modules.ccb.model.messages.AirealRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.service.CCBLoader;

/**
 * Base of a list of CCB events the user checks in to. It hosts CCBEventCheckinFragment and
 * CCBEventUndoCheckinFragment and keeps the check-ins made from the list by row, so that a
 * check-in can be taken back.
 */
public class CCBEventsActivity extends ModuleActivity
        implements LoaderManager.LoaderCallbacks<RestMessage> {

    protected final SparseArray<CheckIn> checkIns = new SparseArray<CheckIn>();
    private int undoIndex = -1;
    private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);

    /**
     * Check-ins kept before the screen was re-created (e.g. rotated) come back by row.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle rows = savedInstanceState == null ? null : savedInstanceState.getBundle("CheckIns");
        if (rows != null) {
            for (String row : rows.keySet()) {
                checkIns.put(Integer.parseInt(row), (CheckIn) rows.getSerializable(row));
            }
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle rows = new Bundle();
        for (int i = 0; i < checkIns.size(); i++) {
            rows.putSerializable(String.valueOf(checkIns.keyAt(i)), checkIns.valueAt(i));
        }
        outState.putBundle("CheckIns", rows);
    }

    /**
     * Asks the check-in server to drop the check-in of row index; unknown rows are ignored.
     */
    public void undoCheckin(int index) {
        CheckIn checkIn = checkIns.get(index);
        if (checkIn == null) {
            return;
        }
        undoIndex = index;
        openProgressDialog();
        Bundle bundle = getAuthenticatedBundle(getIntent());
        bundle.putInt("RequestType", CCBLoader.RequestType.AIREAL_EVENT_UNDO_CHECKIN.ordinal());
        bundle.putSerializable(CCBCheckInActivity.CHECKIN_EXTRA, checkIn);
        getSupportLoaderManager().restartLoader(0, bundle, this);
    }

    /**
     * A check-in form started for result with its row as request code comes back here: on
     * RESULT_OK its CheckIn is kept for the row and confirmed.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        CheckIn checkIn = (CheckIn) data.getSerializableExtra(CCBCheckInActivity.CHECKIN_EXTRA);
        checkIns.put(requestCode, checkIn);
        CCBEventCheckinFragment confirm = CCBEventCheckinFragment.newInstance("Checked In",
                "You are checked in to " + checkIn.event_name + ".");
        confirm.setSelectedItemIndex(requestCode);
        confirm.show(getSupportFragmentManager(), CCBEventCheckinFragment.TAG);
    }

    @Override public Loader<RestMessage> onCreateLoader(int id, Bundle bundle) {
        return new CCBLoader(this, bundle);
    }

    @Override public void onLoadFinished(Loader<RestMessage> loader, RestMessage result) {
        closeProgressDialog();
        if (result == null) {
            dialogHandler.sendEmptyMessage(1793);
        } else if (((AirealRestMessage) result).response.code() / 100 != 2) {
            dialogHandler.sendEmptyMessage(1813);
        } else {
            checkIns.remove(undoIndex);
        }
    }

    @Override public void onLoaderReset(Loader<RestMessage> loader) {
    }
}
