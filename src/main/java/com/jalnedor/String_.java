/*
 * Static string checks: whether text contains no ASCII digit, and whether it is non-null and
 * non-empty.
 */
package com.jalnedor;

// 스트링 작업을 위한 클래스
public class String_
{
	public static boolean isOnlyStr(String str)
	{
		return !str.matches(".*[0-9].*");
	}

    public static boolean isValid(String string)
    {
        if(string != null)
        {
            return string.length() > 0;
        }
        return false;
    }
}
