/*
 * Unchecked exception with the usual message and cause constructors, plus forms with fixed
 * messages.
 */
package core;

public class NoWhenBranchMatchedException extends RuntimeException {
    public NoWhenBranchMatchedException(String message) {
        super(message);
    }

    public NoWhenBranchMatchedException(Throwable cause) {
        super(cause);
    }

    public NoWhenBranchMatchedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Supplies a fixed message about missing required fields.
     */
    public NoWhenBranchMatchedException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public NoWhenBranchMatchedException(int err) {
        // err 1 gives the player-release message, 2 the foreground-mode message, and any other
        // value the surface-detach message.
        super(err != 1 ? (err != 2 ? "Detaching surface timed out." : "Setting foreground mode timed out.") : "Player release timed out.");
    }

    /**
     * Both ints are ignored, so the message stays null.
     */
    public NoWhenBranchMatchedException(int first, int second) {
    }
}
