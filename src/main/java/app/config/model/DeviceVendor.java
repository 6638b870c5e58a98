/*
 * Four constants each carry a public, non-final int code, 0 through 3.
 */
package app.config.model;

public enum DeviceVendor {
    NO(0),
    MI(1),
    OPPO(2),
    VIVO(3);
    public int code;
    DeviceVendor(int code){
      this.code = code;
    }
}
