/*
 * Callback for touch actions on content, passing an integer command code, the content's id and an
 * untyped payload object.
 */
package com.dallarex.chocspoapp.ui.common;

public interface ITouchListener {
    int COMMAND_LAYER           = 100;
    int COMMAND_TEAM            = 2;
    int COMMAND_LIKE            = 3;
    int COMMAND_FOLLOW          = 4;
    int COMMAND_LIKE_DEL        = 5;
    int COMMAND_UNFOLLOW        = 6;
    int COMMAND_REPORT          = 7;
    int COMMAND_RESULT          = 8;

    int COMMAND_EXPECT          = 9;
    int COMMAND_RETRY           = 10;
    int COMMAND_TV              = 11;
    int COMMAND_TEXT            = 12;
    int COMMAND_REPLY           = 13;
    int COMMAND_COMMENT         = 1;

    /**
     * command is one of the constants above, and each constant has a distinct value.
     */
    void onTouch(int command, String contentId, Object object);
}
