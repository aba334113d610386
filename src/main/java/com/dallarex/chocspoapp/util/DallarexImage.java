package com.dallarex.chocspoapp.util;

import android.content.Context;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.Activity_;

public class DallarexImage
{
    public static String getTeamImage(Context context, String category, String teamName)
    {
        String tmpTeamName;
        // When Activity_.getLocale returns anything other than "ko", spaces and dots are stripped
        // from the team name, so "St. Louis" becomes "StLouis"; under "ko" the name is used as
        // given.
        if (!Activity_.getLocale(context).equals("ko"))
        {
            tmpTeamName = teamName.replace (" ", "");
            tmpTeamName = tmpTeamName.replace (".", "");
        } else tmpTeamName = teamName;
        return  context.getString(R.string.server_protocol) + "://" + context.getString(R.string.server_ip) + "/" +
                context.getString(R.string.image_directory) + "/" + category.toLowerCase() + "/m/" + tmpTeamName + ".png";
    }
    public static String getProfileImage(Context context, String userId)
    {
        return context.getString(R.string.server_protocol) + "://" + context.getString(R.string.server_ip) + "/" +
                context.getString(R.string.profile_directory) + "/" + userId + ".jpg";
    }

    public static String getAttachedImage(Context context, String messageid)
    {
        // Attached thumbnails sit in the thumb subdirectory under the profile directory, not under
        // the image directory.
        return  context.getString(R.string.server_protocol) + "://" + context.getString(R.string.server_ip) + "/" +
                context.getString(R.string.profile_directory) + "/" + context.getString(R.string.thumb_directory) + "/" + messageid + ".jpg";
    }
}
