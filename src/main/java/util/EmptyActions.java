package util;

/**
 * Holder for an empty static method.
 */
public class EmptyActions {
    /**
     * Has no body; calling it returns immediately with no effect.
     */
    public static void doNothing(){
        //No-op
    }

}
