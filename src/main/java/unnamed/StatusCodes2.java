/*
 * Defines byte status codes from -4 to 11 and static checks over them: two predicates on a move
 * from a current to a next status, a completion test for a DownloadTask, and sign helpers. Byte
 * constants widen to int when compared.
 */
package unnamed;

public class StatusCodes2 {
    public static final byte STATE_NEG_FOUR = -4;
    public static final byte STATE_NEG_THREE = -3;
    public static final byte STATE_NEG_TWO = -2;
    public static final byte STATE_NEG_ONE = -1;
    public static final byte STATE_ZERO = 0;
    public static final byte STATE_ONE = 1;
    public static final byte STATE_TWO = 2;
    public static final byte STATE_THREE = 3;
    public static final byte STATE_FOUR = 4;
    public static final byte STATE_FIVE = 5;
    public static final byte STATE_SIX = 6;
    public static final byte STATE_TEN = 10;
    public static final byte STATE_ELEVEN = 11;

    /**
     * Refuses same-status moves except for 3 and 5, and refuses any negative current status. It
     * accepts -2 or -1 from any other state, then the switch lists allowed targets, e.g. 0 only to
     * 10, and 4 or any unlisted state to nothing.
     */
    public static boolean isValidTransition(int currentStatus, int nextStatus){
        if (currentStatus != 3 && currentStatus != 5 && currentStatus == nextStatus) {
            return false;
        }
        if(isNegative(currentStatus)){
            return false;
        }
        if(nextStatus == -2){
            return true;
        }
        if(nextStatus == -1){
            return true;
        }
        switch(currentStatus){
            case STATE_ZERO:
                return nextStatus == STATE_TEN;
            case STATE_ONE:
                return nextStatus == STATE_SIX;
            case STATE_TWO:
            case STATE_THREE:
                // Example: (3, 3) passes the first guard because 3 is exempt and returns true
                // here, while (2, 2) is refused by that guard.
                return nextStatus == STATE_NEG_THREE || nextStatus == STATE_THREE|| nextStatus == STATE_FIVE;
            case STATE_FIVE:
            case STATE_SIX:
                return nextStatus == STATE_TWO || nextStatus == STATE_FIVE;
            case STATE_TEN:
                return nextStatus == STATE_ELEVEN;
            case STATE_ELEVEN:
                return nextStatus == STATE_NEG_FOUR || nextStatus == STATE_NEG_THREE || nextStatus == STATE_ONE;
            default:
                return false;
        }
    }

    public static boolean isInvalidTransition(int currentStatus, int nextStatus){
        if (currentStatus != 3 && currentStatus != 5 && currentStatus == nextStatus) {
            return false;
        }
        if(isNegative(currentStatus)){
            return false;
        }
        // Any state from 1 to 6, 4 included, moving to 10 or 11 yields false.
        if(currentStatus >= STATE_ONE && currentStatus <= STATE_SIX && nextStatus >= STATE_TEN && nextStatus <= STATE_ELEVEN){
            return false;
        }
        // Each case returns true unless the next status is one of its listed values; e.g. (3, 2)
        // gives false and (5, 0) gives true.
        switch(currentStatus){
            case STATE_ONE:
                return nextStatus !=STATE_ZERO;
            case STATE_TWO:
                return nextStatus != STATE_ZERO && nextStatus != STATE_ONE && nextStatus != STATE_SIX;
            case STATE_THREE:
                return nextStatus != STATE_ZERO && nextStatus != STATE_ONE&& nextStatus != STATE_TWO && nextStatus != STATE_SIX;
            case STATE_FIVE:
                return nextStatus != STATE_ONE && nextStatus != STATE_SIX;
            case STATE_SIX:
                return nextStatus != STATE_ZERO && nextStatus != STATE_ONE;
            // States 0, 4, 10 and 11 reach here and return true for any target the guards above
            // did not settle.
            default:
                return true;
        }
    }

    public static boolean isCompleted(DownloadTask task) {
        return task.getStatus() == STATE_ZERO || task.getStatus() == STATE_THREE;
    }

    /**
     * Zero counts as neither positive nor negative.
     */
    public static boolean isPositive(int number){
        return number > 0;
    }
    public static boolean isNegative(int number){
        return number < 0;
    }
}
