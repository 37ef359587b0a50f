/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds separated by colons.
 */
package com.miverio.pawpawcar.util;

public class DurationFormatter {

    /**
     * Milliseconds below a whole second are dropped. For example, 3725000 ms gives 3725 s, then
     * h=1 with 125 s left, then m=2 and s=5, producing "01:02:05". Hours are not capped, so 360000
     * s gives "100:00:00". Negative input skips every branch and yields "00:00:00".
     */
    public static String formatDuration(long milliSeconds) {
        int seconds = (int) (milliSeconds / 1000);

        int h=0;
        int m=0;
        int s=0;

        if(3600<=seconds){
            h = seconds / 3600;
            seconds = seconds - h * 3600;
        }

        if(60<=seconds){
            m = seconds / 60;
            seconds = seconds - m * 60;
        }

        if(0<=seconds){
            s = seconds;
        }

        if(0>s){
            s=0;
        }

        StringBuilder sb = new StringBuilder();
        if(h<10){
            sb.append("0").append(h).append(":");
        }else{
            sb.append(h).append(":");
        }
        if(m<10){
            sb.append("0").append(m).append(":");
        }else{
            sb.append(m).append(":");
        }
        if(s<10){
            sb.append("0").append(s);
        }else{
            sb.append(s);
        }
        return sb.toString();
    }
}
