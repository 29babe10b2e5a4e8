/*
 * Turns a configured MyModule into the Intent that opens its screen, and builds shared alert
 * dialogs. pairModuleIntent picks a target activity by matching the module's type string and
 * copies module fields into extras. It then adds the module id and header extras that are common
 * to every matched type. It calls moduleIsSupported last, so a type whose minimum version exceeds
 * the fixed app version yields null even after an intent was built. The dialog builders stand
 * apart from this path: the connection dialog ends the calling activity, while the empty-data
 * dialogs only close themselves.
 */
package com.renbera.general;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.api.Detail;
import com.renbera.general.api.ItemDetails;
import com.renbera.helpers.DotVersion;
import com.renbera.helpers.JsonUrlParser;
import com.renbera.modules.aboutus.AboutUs;
import com.renbera.modules.audio.AudioActivity;
import com.renbera.modules.calendarfeed.CalendarEventActivity;
import com.renbera.modules.calendarfeed.CalendarFeedActivity;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.calendar.CCBCalendarActivity;
import com.renbera.modules.ccb.smallgroups.CCBGroupQueryChooserActivity;
import com.renbera.modules.chat.ChatChannelActivity;
import com.renbera.modules.checkin.CheckinActivity;
import com.renbera.modules.contentonly.ContentOnlyActivity;
import com.renbera.modules.expandedvideo.ExpandedVideoActivity;
import com.renbera.modules.factsfamily.auth.FactsActivity;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment;
import com.renbera.modules.featurehub.GroupFeatureActivity;
import com.renbera.modules.groups.GroupsActivity;
import com.renbera.modules.idcard.IdCard;
import com.renbera.modules.locations.LocationListActivity;
import com.renbera.modules.modulepage.ModulePageActivity;
import com.renbera.modules.notifications.NotificationsActivity;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.rss.RSSActivity;
import com.renbera.modules.urllist.UrlListActivity;
import com.renbera.modules.videofeed.VideoFeedActivity;
import com.renbera.modules.webview.WebProductActivity;
import com.renbera.modules.webview.WebviewActivity;

import java.util.List;

/**
 * Takes an input module based on MyModule, and sorts out what Activity that module wants us to
 * launch.
 * 
 * The formatting for 'pairs' should match module "type" as specified in the app config.
 * Each pair that we support requires an entry with an if/else that checks for the relevant type tag.
 */
public class AppSupport
{
	/**
	 * Log tag for both the version-check message and the unknown-type error.
	 */
	private static String TAG = "AppSupport";
	
	/**
	 * Type string matched by pairModuleIntent for audio modules; moduleIsSupported matches the
	 * same value as a literal, so both places must change together.
	 */
	public static String TYPE_AUDIO = "audio";
	
	/**
	 * 
	 * @param a Parent activity
	 * @return an internet connectivity error dialog window
	 */
	public static Dialog generateInternetErrorDialog(final Activity a)
	{
		// Both ways out of this dialog, the OK button and cancellation, dismiss it and finish the
		// parent activity, so closing it leaves the screen that could not load.
		AlertDialog.Builder builder = new AlertDialog.Builder(a);
		builder.setTitle("Connection Error");
		builder.setMessage("Please check your network connection and try again.");

		builder.setNegativeButton(R.string.error_ok, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				a.finish();
			}
		});

		// Cancelable so the back key reaches the cancel listener below, which finishes the
		// activity just as the button does.
		builder.setCancelable(true);
		builder.setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			@Override
			public void onCancel(DialogInterface dialog)
			{
				dialog.dismiss();
				a.finish();
			}
		});

		return builder.create();
	}
	
	
	/**
	 * Builds an untitled informational dialog whose single Ok button only dismisses it; unlike the
	 * connection dialog, the calling screen stays open.
	 */
	public static Dialog generateEmptyDataDialog(Context c, final String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(c);
		builder.setMessage(message);
		
		builder.setNeutralButton("Ok", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		
		return builder.create();
	}
	
	/**
	 * Default form that uses the module_default_empty_query string resource as the message.
	 */
	public static Dialog generateEmptyDataDialog(Context c)
	{
		return generateEmptyDataDialog(c, c.getString(R.string.module_default_empty_query));
	}
	
	
	/**
	 * Reports whether the app version meets the minimum that a module type needs. A null type, and
	 * any type not listed in the switch, leaves requiredVersion at 0 and is reported as supported.
	 * A null module fails at the first call.
	 */
	public static boolean moduleIsSupported(MyModule m)
	{
		String type = m.getModuleType();
		boolean compatibilityError = false;
		
		int requiredVersion = 0;
		if (type == null) {
			// nothing.
		} else {
			switch(type)
			{
				// required versions are encoded as numbers, e.g. 140402 for 14.4.2
			
				case "audio" :
					requiredVersion = 140402;
					break;

			case "chat":
				requiredVersion = 210000;
				break;

			case "profile" :
					requiredVersion = 210100;
					break;

				case "checkin":
					requiredVersion = 180100;
					break;

			case "location-info":
					requiredVersion = 170400;
					break;

			case "id-card":
				requiredVersion = 140800;
				break;

				case "video" :
					requiredVersion = 150500;
					break;

				case "rss-feed":
					requiredVersion = 140300;
					break;

			case "podcast-itunes":
					requiredVersion = 141200;
					break;

			// An event-feed calendar opens a different activity in pairModuleIntent and needs a
			// higher minimum than a plain calendar feed, so this must stay in step with that
			// branch.
			case "calendar-feed":
					requiredVersion = 141000;
					if (m.getCalendarEventFeed())	// if present in module, this key means event feed type.
						requiredVersion = 220800;
					break;

			case "campaign":
				requiredVersion = 190300;
				break;
			case "expanded-video":
				requiredVersion = 230000;
				break;
			case "group-feature":
				requiredVersion = 240100;
				break;
			case "content-only":
				requiredVersion = 240900;
				break;

			default:
					break;
			}
		}
		
		
		// Zero means no requirement and skips the comparison. The current version is the fixed
		// literal 35.4.0. For example, content-only's 240900 reads as 24.9.0 under the encoding
		// above and ranks below it, so it passes. The error is set only when compareTo returns
		// exactly 1.
		if (requiredVersion != 0)
		{
			DotVersion minVersion = new DotVersion(requiredVersion);
			DotVersion thisVersion = new DotVersion("35.4.0");
			if (minVersion.compareTo(thisVersion) == 1) {
				Log.d(TAG, " - feature requires version " + requiredVersion);

				compatibilityError = true;
			}
		}
		
		if (compatibilityError) {
			return false;
		}
		return true;
	}
	
	/**
	 * Most of the modules we support have an associated "pair activity".
	 * @param m any MyModule object with a type. The bundle that we'll create here will differ depending on the type.
	 * @param a Place to cast intents from
	 * @return an Intent that we can pass along to our connected activity. Null if we can't identify it.
	 */
	public static Intent pairModuleIntent(MyModule m, Activity a)
	{
		// Stays null for a null type, an unrecognised type, or chat when chat is off; the shared
		// extras after the chain are added only when it is set.
		Intent i = null;
		String type = m.getModuleType();
		if (type != null)
		{
			// Types are compared with contentEquals in a first-match chain. Each branch sets the
			// target activity and its own extras, and the module id and header extras are added
			// after the chain.
			if (type.contentEquals(TYPE_AUDIO))
			{
				i = new Intent(a, AudioActivity.class);
				i.putExtra(AudioActivity.CONFIG_URL, m.getAudioConfigUri());
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra(AudioActivity.IS_PODCAST, false);
				i.putExtra(AudioActivity.JUMP_TO_DETAILS, false);
				i.putExtra(AudioActivity.AUDIO_MODULE_ID, m.getModuleId());
			}
			else if (type.contentEquals("a3-web-product"))
			{
				// Same extras as the in-app webview branch, but it opens WebProductActivity; the
				// module's URL link is run through JsonUrlParser before it is stored as the uri
				// extra.
				i = new Intent(a, WebProductActivity.class);
				i.putExtra("com.renbera.webview.title", m.getModuleTitle());
				i.putExtra("com.renbera.webview.external_nav", m.getWebviewExternalNav());
				
				String uri = JsonUrlParser.uriFromJsonString(m.getURL().getUrlLink());
				i.putExtra("com.renbera.webview.uri", uri);
			}
			else if (type.contentEquals("webview"))
			{
				// External links open in whatever app handles ACTION_VIEW, in a new task. The data
				// URI is set only when the module has a URL link; otherwise the intent carries no
				// data.
				if (m.getWebviewExternalLink())
				{
					i = new Intent(android.content.Intent.ACTION_VIEW);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if ((m != null) && (m.getURL() != null) && (m.getURL().getUrlLink() != null))
					i.setData(Uri.parse(JsonUrlParser.uriFromJsonString(m.getURL().getUrlLink())));
				} else {
					i = new Intent(a, WebviewActivity.class);
					i.putExtra("com.renbera.webview.title", m.getModuleTitle());
					i.putExtra("com.renbera.webview.external_nav", m.getWebviewExternalNav());

					String uri = JsonUrlParser.uriFromJsonString(m.getURL().getUrlLink());
					i.putExtra("com.renbera.webview.uri", uri);
				}
			}
			else if (type.contentEquals("calendar-feed"))
			{
				// The same flag raises the minimum version in moduleIsSupported, so the two must
				// agree.
				if (m.getCalendarEventFeed())
				{
					i = new Intent(a, CalendarEventActivity.class);
					i.putExtra("com.aware3.module.title", m.getModuleTitle());
				} else {
					i = new Intent(a, CalendarFeedActivity.class);
					i.putExtra(CalendarFeedActivity.CALENDAR_CONFIG_TITLE, m.getModuleTitle());
					i.putExtra(CalendarFeedActivity.CONFIG_RAW_URL, m.getCalendarFeedConfigUri());
				}
			}
			else if (type.contentEquals("ccb-groupfinder"))
			{
				i = new Intent(a, CCBGroupQueryChooserActivity.class);
				// The CCB activities get their extras from ModuleActivity.addIntentExtras instead
				// of setting them here.
				ModuleActivity.addIntentExtras(i, m);
			}
			else if (type.contentEquals("ccb-calendar"))
			{
				i = new Intent(a, CCBCalendarActivity.class);
				ModuleActivity.addIntentExtras(i, m);
			}
			else if (type.contentEquals("id-card"))
			{
				i = new Intent(a, IdCard.class);
				i.putExtra("com.renbera.modules.idcard.title", m.getModuleTitle());
				i.putExtra("com.renbera.modules.idcard.welcome", m.getIdWelcomeCopy());
				i.putExtra("com.renbera.modules.idcard.created", m.getIdCreatedCopy());

				// A missing barcode format is sent as an empty string, so the receiver always
				// finds a String under this key.
				if (m.getIdBarcodeFormat() == null)
					i.putExtra("com.renbera.modules.idcard.barcode_format", "");
				else
					i.putExtra("com.renbera.modules.idcard.barcode_format", m.getIdBarcodeFormat());
			}
			else if (type.contentEquals("url_listview"))
			{
				i = new Intent(a, UrlListActivity.class);
				i.putExtra("com.renbera.modules.urllist.id", m.getModuleId());
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				// The list is wrapped in ParcelableUrlList so it can travel as a Parcelable extra;
				// sis-responsive-web does the same under its own key.
				i.putExtra("com.renbera.modules.urllist.list", new ParcelableUrlList(m.getUrlListData()));
			}
			else if (type.contentEquals("notifications"))
			{
				// This header comes from the app-wide home info, not from the module. A header
				// detail or header image found later overwrites it, because they use the same
				// extra key.
				HomeInfo info = ConfigurationManager.getInstance().getHomeInfo();
				i = new Intent(a, NotificationsActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra("com.aware3.module.header", info.getNotification_header());
			}
			else if (type.contentEquals("about_us"))
			{
				i = new Intent().setClass(a, AboutUs.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
			}
			else if (type.contentEquals("podcast-itunes"))
			{
				// Podcasts reuse AudioActivity and differ from the audio branch only in the config
				// source, the iTunes podcast config, and in IS_PODCAST being true.
				i = new Intent().setClass(a, AudioActivity.class);
				i.putExtra(AudioActivity.CONFIG_URL, m.getiTunesPodcastConfig());
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra(AudioActivity.IS_PODCAST, true);
				i.putExtra(AudioActivity.JUMP_TO_DETAILS, false);
				i.putExtra(AudioActivity.AUDIO_MODULE_ID, m.getModuleId());
			}
			else if (type.contentEquals("rss-feed"))
			{
				i = new Intent().setClass(a, RSSActivity.class);
				i.putExtra(RSSActivity.FEED_URL, m.getRssUrl());
				i.putExtra(RSSActivity.IS_VISUAL_FEED, m.getRssUseVisualFeed());
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
			}
			else if (type.contentEquals("video"))
			{
				i = new Intent().setClass(a, VideoFeedActivity.class);
				i.putExtra("com.renbera.modules.videofeed.feedurl", m.getVideoFeedUrl());
				i.putExtra("com.renbera.modules.videofeed.title", m.getModuleTitle());
				i.putExtra("com.renbera.modules.videofeed.refreshurl", m.getVideoFeedRefreshUrl());
			}
			else if (type.contentEquals("location-info"))
			{
				i = new Intent().setClass(a, LocationListActivity.class);
				i.putExtra("com.renbera.modules.locationinfo.configurl", m.getLocationInfoUrl());
				i.putExtra("com.renbera.modules.locationinfo.refreshurl", m.getLocationInfoRefreshUrl());
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
			}
			else if (type.contentEquals("checkin"))
			{
				i = new Intent().setClass(a, CheckinActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra("CHECKIN_CONFIG_URI", m.getCheckinConfigUrl());
			}
			else if (type.contentEquals("campaign"))
			{
				// Campaign and polling both open ModulePageActivity and differ only in which
				// config URL they pass. Polling has no entry in moduleIsSupported, so it has no
				// minimum version.
				i = new Intent().setClass(a, ModulePageActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra("com.renbera.modules.modulepage.configurl", m.getCampaignInfoUrl());
			}
			else if (type.contentEquals("polling"))
			{
				i = new Intent().setClass(a, ModulePageActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra("com.renbera.modules.modulepage.configurl", m.getPollingInfoUrl());
			}
			else if (type.contentEquals("chat"))
			{
				// Chat opens only when home info exists and enables chat. Otherwise no intent is
				// built, and the caller gets null with no error logged.
				HomeInfo hi = ConfigurationManager.getInstance().getHomeInfo();
				if (null != hi && hi.isChat_enabled()) {
					i = new Intent().setClass(a, ChatChannelActivity.class);
				}
			}
			else if (type.contentEquals("profile"))
			{
				i = new Intent().setClass(a, ProfileActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
			}
			else if (type.contentEquals("expanded-video"))
			{
				i = new Intent().setClass(a, ExpandedVideoActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra("com.renbera.modules.expandedvideo.configurl", m.getExpandedVideoConfigUrl());
				i.putExtra("com.renbera.modules.expandedvideo.refreshurl", m.getExpandedVideoRefreshUrl());
			}
			else if (type.contentEquals("group-feature"))
			{
				i = new Intent().setClass(a, GroupFeatureActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra("com.renbera.modules.groupfeature.moduleid", m.getModuleId());
			}
			else if (type.contentEquals("content-only"))
			{
				i = new Intent().setClass(a, ContentOnlyActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra("com.aware3.contentonly.configurl", m.getContentOnlyConfigUrl());
			}
			else if (type.contentEquals("sis-announcements"))
			{
				i = new Intent().setClass(a, FactsActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				// The three sis types all open FactsActivity and are told apart by the ordinal of
				// Constants.FactsDestination. The receiver must read that int against the same
				// enum order, so reordering the enum changes which screen opens.
				i.putExtra("factsDestination", Constants.FactsDestination.Announcements.ordinal());
			}
			else if (type.contentEquals("sis-gradebook"))
			{
				i = new Intent().setClass(a, FactsActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra("factsDestination", Constants.FactsDestination.GradeBook.ordinal());
			}
			else if (type.contentEquals("sis-responsive-web"))
			{
				i = new Intent().setClass(a, FactsActivity.class);
				i.putExtra("com.aware3.module.title", m.getModuleTitle());
				i.putExtra(ResponsiveWebFragment.URL_LIST, new ParcelableUrlList(m.getUrlListData()));
				i.putExtra("factsDestination", Constants.FactsDestination.ResponsiveWeb.ordinal());
			}
			else if (type.contentEquals("groups"))
			{
				i = new Intent().setClass(a, GroupsActivity.class);
				// the groups screen is shown without a title
				i.putExtra("com.aware3.module.title", "");
			}
			else
			{
				// An unknown type leaves the intent null and is only logged.
				Log.e(TAG, "Tried to get a module pair, but couldn't identify a type for : " + type);
			}
		}
		
		/*
		 *  grab the optional detail tags if needed.
		 */
		ItemDetails details = m.getModuleDetails();
		
		// Shared extras for every matched type, including the external ACTION_VIEW intent. Details
		// are read from the module even when no intent was built, but they are used only here.
		if (i != null)
		{
			i.putExtra("com.aware3.module.module_id", m.getModuleId());

			if (details != null)
			{
				for (Detail det : details.getItem())
				{
					List<String> itm = det.getDetailValues().getItem();
					switch(det.getDetailType())
					{
						case "header": 
							// A header detail is applied only when its value list has exactly one
							// entry and that entry is non-null. Empty or multi-value lists are
							// ignored, and detail types other than header are skipped.
							if (itm.size() == 1)
							{
								String value = itm.get(0);
								if (value != null)
									i.putExtra("com.aware3.module.header", value);
							}
							break;

						case "header_wide":
							// wide headers are not passed on
							break;
					}
				}
			}
			
			// a header image, when set, overrides any header detail
			if (m.getHeaderImage() != null)
				i.putExtra("com.aware3.module.header", m.getHeaderImage());
			
			if (m.getHeaderWideImage() != null)
			{
				// nothing yet.
			}
			
		}
		
		// Checked after the intent is fully built, so an unsupported module returns null whatever
		// its type. For example, a calendar event feed is held to the 220800 minimum rather than
		// 141000.
		if (!moduleIsSupported(m))
			i = null;
		
		return i;
	}
	

}
