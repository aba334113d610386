package com.jalnedor;

import java.text.DecimalFormat;
import java.util.Random;

// 숫자 변환을 위한 클래스
public class Number_
{
    // 화폐단위로 가져온다(int)
    public static String getCurrency(final int number)
    {
        // The grouping separator follows the default locale, e.g. 1999 gives "1,999".
        return String.format("%,d", number); // return 1,999
    }

    // 화폐단위로 가져온다(string)
    public static String getCurrency(final String number)
    {
        // A non-numeric or out-of-range string throws NumberFormatException.
        return String.format("%,d", Integer.parseInt(number)); // return 1,999
    }

    // 화폐단위로 가져온다(천단위마다 ,)
    public static String getCurrency(final long number)
    {
        DecimalFormat df = new DecimalFormat("###,###");
        return df.format(number);
    }

    // 문자열이 실수형인지 밸리데이션
    public static boolean isStringDouble(String s)
    {
        // This also accepts forms like "NaN", "1e3" and surrounding spaces, because
        // Double.parseDouble does.
        try
        {
            Double.parseDouble(s);
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    // x 이상 x + y 미만의 랜덤 값 발생
    public static int getRandNumber(int x, int y)
    {
        Random rand = new Random();
        // y must be positive or nextInt throws; e.g. (5, 3) gives 5, 6 or 7.
        return x + rand.nextInt(y);
    }
}
