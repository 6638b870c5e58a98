/*
 * Pairs five event constants with public, non-final int codes 0 through 4.
 */
package app.config.model;

public enum AdEvent {
    ERROR(0),SUCC(1),SHOW(2),CLOSE(3),CLICK(4);
    public int code;
    AdEvent(int code){
       this.code = code;
    }
}
