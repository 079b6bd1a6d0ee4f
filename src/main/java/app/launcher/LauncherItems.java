/*
 * Static tables for a six-slot launcher. Three arrays hold view ids for items, images and titles,
 * each listed in suffix order 1 to 6. ITEMS holds six LauncherItem entries, so indexes 0 to 5 are
 * valid in all four arrays.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract;

import com.melralix.hudnavigationapp21.launchernotification.R;

public class LauncherItems {

    public final static int[] ITEM_IDS = new int[] {
            R.id.mym_ln_item1,
            R.id.mym_ln_item2,
            R.id.mym_ln_item3,
            R.id.mym_ln_item4,
            R.id.mym_ln_item5,
            R.id.mym_ln_item6
    };

    public final static int[] IMAGE_IDS = new int[] {
            R.id.mym_ln_image1,
            R.id.mym_ln_image2,
            R.id.mym_ln_image3,
            R.id.mym_ln_image4,
            R.id.mym_ln_image5,
            R.id.mym_ln_image6
    };

    public final static int[] TITLE_IDS = new int[] {
            R.id.mym_ln_title1,
            R.id.mym_ln_title2,
            R.id.mym_ln_title3,
            R.id.mym_ln_title4,
            R.id.mym_ln_title5,
            R.id.mym_ln_title6
    };

    public final static LauncherItem[] ITEMS = new LauncherItem[] {
            new LauncherItem(R.string.ln_phone, R.drawable.ln_ic_call,
                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"))
                        .putExtra("tag", "phone")),
            new LauncherItem(R.string.ln_alarm, R.drawable.ln_ic_alarm,
                    new Intent(AlarmClock.ACTION_SHOW_ALARMS)
                        .putExtra("tag", "alarm")),
            new LauncherItem(R.string.ln_calendar, R.drawable.ln_ic_calendar,
                    new Intent(Intent.ACTION_VIEW).setData(CalendarContract.CONTENT_URI.buildUpon()
                        .appendPath("time").build())
                        .putExtra("tag", "calendar")),
            new LauncherItem(R.string.ln_gallery, R.drawable.ln_ic_gallery,
                    new Intent(Intent.ACTION_VIEW).setType("image/*")
                        .putExtra("tag", "gallery")),
            new LauncherItem(R.string.ln_messages, R.drawable.ln_ic_messages,
                    new Intent(Intent.ACTION_VIEW).setData(Uri.parse("sms:"))
                        .putExtra("tag", "messages")),
            new LauncherItem(R.string.ln_contacts, R.drawable.ln_ic_contacts,
                    new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI)
                        .putExtra("tag", "contacts"))
    };
}
