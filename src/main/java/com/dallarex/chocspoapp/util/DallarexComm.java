/*
 * Maps sport and league codes read from string-array resources to category codes and display
 * names, plus small helpers for game ids, count labels and app restart. Category codes travel as
 * two-letter strings: leagueCodeToTypeCode turns a league code into "sc", "bs", "bk" or "vb", and
 * categoryCodeToString turns such a code back into a localized category label. Display-name
 * lookups use pairs of parallel arrays, where a code's index in one array picks the label at the
 * same index in the other. No state is kept, and every call re-reads its resource arrays from the
 * given Context.
 */
package com.dallarex.chocspoapp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.dallarex.chocspoapp.R;

public class DallarexComm
{
    /**
     * Returns the two characters at zero-based positions 16 and 17, lower-cased; an id shorter
     * than 18 characters throws StringIndexOutOfBoundsException.
     */
    public static String extractCategoryByGameId(String gameid)
    {
        return gameid.substring(16, 18).toLowerCase();
    }

    /**
     * Scans the whole array without stopping at a match and returns true if any entry equals
     * leagueCode; an empty array gives false, a null leagueCode gives false, and a null array
     * entry throws.
     */
    public static boolean isInCode(String[] codes,String leagueCode)
    {
        boolean isCode = false;
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(leagueCode)) isCode = true;
        }
        return isCode;
    }
    public static boolean isCodeSoccer(Context context, String leagueCode)
    { return isInCode(context.getResources().getStringArray(R.array.league_code_soccer), leagueCode); }
    public static boolean isCodeBaseball(Context context, String leagueCode)
    { return isInCode(context.getResources().getStringArray(R.array.league_code_baseball), leagueCode); }
    public static boolean isCodeBasketball(Context context, String leagueCode)
    { return isInCode(context.getResources().getStringArray(R.array.league_code_basketball), leagueCode); }
    public static boolean isCodeVollyball(Context context, String leagueCode)
    { return isInCode(context.getResources().getStringArray(R.array.league_code_vollyball), leagueCode); }

    public static String categoryCodeToString(Context context, String code)
    {
        // Matching ignores case, so "SC" and "sc" both give the soccer label; an unknown code
        // returns null and a null code throws.
        if (code.toLowerCase().equals("sc")) return context.getString(R.string.category_soccer);
        else if (code.toLowerCase().equals("bs")) return context.getString(R.string.category_baseball);
        else if (code.toLowerCase().equals("bk")) return context.getString(R.string.category_basketball);
        else if (code.toLowerCase().equals("vb")) return context.getString(R.string.category_vollyball);
        else return null;
    }
    public static String leagueCodeToTypeCode(Context context, String leagueCode)
    {
        // Order matters: a league code found in several sport arrays gets the first match, with
        // soccer checked before baseball, basketball and volleyball. Unlike categoryCodeToString,
        // an unknown code yields an empty string, not null.
        if (isCodeSoccer(context, leagueCode)) return "sc";
        else if (isCodeBaseball(context, leagueCode)) return "bs";
        else if (isCodeBasketball(context, leagueCode)) return "bk";
        else if (isCodeVollyball(context, leagueCode)) return "vb";
        else return "";
    }

    public static String mlbLeagueCodeToDiplayName(Context context, String leagueCode)
    {
        // The code and display arrays are parallel: the display array must hold a label at every
        // index of the code array, or a match past its end throws ArrayIndexOutOfBoundsException.
        String[] subCodes = context.getResources().getStringArray(R.array.subleague_code_mlb);
        int have = -1;
        for (int i = 0; i < subCodes.length; i++)
        {
            if (leagueCode.equals(subCodes[i]))
            {
                have = i; break;
            }
        }
        // A code not found in the array comes back unchanged, so the caller shows its own code
        // instead of a label.
        if (have != -1) return context.getResources().getStringArray(R.array.subleague_display_mlb)[have];
        else return leagueCode;
    }
    public static String usamlsLeagueCodeToDiplayName(Context context, String leagueCode)
    {
        String[] subCodes = context.getResources().getStringArray(R.array.subleague_code_usamls);
        int have = -1;
        for (int i = 0; i < subCodes.length; i++)
        {
            if (leagueCode.equals(subCodes[i]))
            {
                have = i; break;
            }
        }
        if (have != -1) return context.getResources().getStringArray(R.array.subleague_display_usamls)[have];
        else return leagueCode;
    }
    public static String nbaLeagueCodeToDiplayName(Context context, String leagueCode)
    {
        String[] subCodes = context.getResources().getStringArray(R.array.subleague_code_nba);
        int have = -1;
        for (int i = 0; i < subCodes.length; i++)
        {
            if (leagueCode.equals(subCodes[i]))
            {
                have = i; break;
            }
        }
        if (have != -1) return context.getResources().getStringArray(R.array.subleague_display_nba)[have];
        else return leagueCode;
    }
    public static String npbLeagueCodeToDiplayName(Context context, String leagueCode)
    {
        String[] subCodes = context.getResources().getStringArray(R.array.subleague_code_npb);
        int have = -1;
        for (int i = 0; i < subCodes.length; i++)
        {
            if (leagueCode.equals(subCodes[i]))
            {
                have = i; break;
            }
        }
        if (have != -1) return context.getResources().getStringArray(R.array.subleague_display_npb)[have];
        else return leagueCode;
    }

    public static String leagueCodeToDisplayName(Context context, String leagueCode)
    {
        // Uses the same soccer code array as isCodeSoccer, so any code for which isCodeSoccer is
        // true resolves to a soccer label here, provided league_display_soccer is at least as
        // long.
        String[] leagueCodes = context.getResources().getStringArray(R.array.league_code_soccer);
        int have = -1;
        for (int i = 0; i < leagueCodes.length; i++)
        {
            if (leagueCode.equals(leagueCodes[i]))
            {
                have = i; break;
            }
        }
        if (have != -1) return context.getResources().getStringArray(R.array.league_display_soccer)[have];
        else return leagueCode;
    }

    public static String baseballCodeToDisplayName(Context context, String leagueCode)
    {
        String[] leagueCodes = context.getResources().getStringArray(R.array.league_code_baseball);
        int have = -1;
        for (int i = 0; i < leagueCodes.length; i++)
        {
            if (leagueCode.equals(leagueCodes[i]))
            {
                have = i; break;
            }
        }
        if (have != -1) return context.getResources().getStringArray(R.array.league_display_baseball)[have];
        else return leagueCode;
    }

    public static String basketballCodeToDisplayName(Context context, String leagueCode)
    {
        String[] leagueCodes = context.getResources().getStringArray(R.array.league_code_basketball);
        int have = -1;
        for (int i = 0; i < leagueCodes.length; i++)
        {
            if (leagueCode.equals(leagueCodes[i]))
            {
                have = i; break;
            }
        }
        if (have != -1) return context.getResources().getStringArray(R.array.league_display_basketball)[have];
        else return leagueCode;
    }

    public static String vollyballCodeToDisplayName(Context context, String leagueCode)
    {
        String[] leagueCodes = context.getResources().getStringArray(R.array.league_code_vollyball);
        int have = -1;
        for (int i = 0; i < leagueCodes.length; i++)
        {
            if (leagueCode.equals(leagueCodes[i]))
            {
                have = i; break;
            }
        }
        if (have != -1) return context.getResources().getStringArray(R.array.league_display_vollyball)[have];
        else return leagueCode;
    }

    public static String getCount(int count)
    {
        // Caps the label at four characters: 1000 and above show "999+", while 999 shows "999";
        // zero and negative counts print as they are, so -3 gives "-3".
        if (count >= 1000) return 999 + "+";
        return count + "";
    }

    // Relaunches the app's launch activity as a new task and terminates the current process
    public static void restart(final Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        // getLaunchIntentForPackage returns null when the package has no launcher activity, in
        // which case getComponent throws NullPointerException.
        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        ComponentName componentName = intent.getComponent();
        // makeRestartActivityTask builds an intent that starts the component as the root of a new
        // task, clearing any existing task for it.
        Intent mainIntent = Intent.makeRestartActivityTask(componentName);
        context.startActivity(mainIntent);
        // startActivity runs before the exit so that the relaunch request reaches the system
        // before this process ends.
        System.exit(0);
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() { }
        };
        handler.postDelayed(r, 300);
    }
}
