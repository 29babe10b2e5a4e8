/*
 * Base activity for CCB screens. It keeps the module id, shows and hides one loading dialog, and
 * passes the CCB base URL, username and password from screen to screen. addIntentExtras puts a
 * module's id, title and credentials on the intent that starts a screen. That screen turns them
 * into loader arguments with getAuthenticatedBundle and forwards them to the next screen with
 * authenticate. Intent extras use the MODULE_* keys, while the loader bundle uses Username,
 * Password and BaseUrl.
 */
package com.renbera.modules.ccb;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.renbera.general.CoreActivity;
import com.renbera.general.MyModule;

public class ModuleActivity extends CoreActivity {
	public static final String TAG = "com.renbera.modules.ccb.ModuleActivity";

	public static final String MODULE_ID_DESCRIPTOR = "com.renbera.modules.id";

	public static final String MODULE_TITLE     = "com.renbera.modules.ccb.title";
	public static final String MODULE_USERNAME  = "com.renbera.modules.ccb.username";
	public static final String MODULE_PASSWORD  = "com.renbera.modules.ccb.password";
	public static final String MODULE_BASEURL   = "com.renbera.modules.ccb.baseurl";

	public static final String USERNAME_DETAILTYPE = "username";
	public static final String PASSWORD_DETAILTYPE = "password";
	public static final String ENDPOINT_DETAILTYPE = "endpoint";

	/**
	 * CCBCalendarActivity fills this from the MODULE_ID_DESCRIPTOR extra and puts it on the
	 * intents it starts.
	 */
	private String modId;

	protected ProgressDialog progressDialog = null;

	public void setModId(String id) {
		this.modId = id;
	}

	public String getModId() {
		return this.modId;
	}

	public void openProgressDialog() {
		progressDialog = new ProgressDialog(ModuleActivity.this);
		progressDialog.setMessage("Loading...");
		progressDialog.show();
	}
	
	/**
	 * Does nothing when no dialog is open. Clearing the field makes a repeat call a no-op.
	 */
	public void closeProgressDialog() {
		if(progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}
	
	public Bundle getAuthenticatedBundle(Intent intent) {
		Bundle toReturn = new Bundle();

		// A null intent yields an empty bundle. Extras that are absent are stored as null values
		// under their keys.
		if(intent == null) return toReturn;

		toReturn.putString("Username", intent.getStringExtra(MODULE_USERNAME));
		toReturn.putString("Password", intent.getStringExtra(MODULE_PASSWORD));

		toReturn.putString("BaseUrl", intent.getStringExtra(MODULE_BASEURL));
		
		return toReturn;
	}
	
	/**
	 * Copies only the three credential extras. The module id and title are not copied, so the
	 * caller adds them itself, as CCBCalendarActivity does.
	 */
	public void authenticate(Intent sourceIntent, Intent destinationIntent) {

		destinationIntent.putExtra(MODULE_BASEURL, sourceIntent.getStringExtra(MODULE_BASEURL));

		destinationIntent.putExtra(MODULE_PASSWORD, sourceIntent.getStringExtra(MODULE_PASSWORD));

		destinationIntent.putExtra(MODULE_USERNAME, sourceIntent.getStringExtra(MODULE_USERNAME));
	}

	/**
	 * Reads the id, title and credentials from the module once, at the moment the intent is built.
	 */
	public static void addIntentExtras(Intent intent, MyModule module ) {
		intent.putExtra(MODULE_ID_DESCRIPTOR, module.getModuleId());
		intent.putExtra(MODULE_TITLE, module.getModuleTitle());
		intent.putExtra(MODULE_BASEURL, module.getCCBEndpoint());
		intent.putExtra(MODULE_USERNAME, module.getCCBUsername());
		intent.putExtra(MODULE_PASSWORD, module.getCCBPassword());
	}
}
