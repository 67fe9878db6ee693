package message;

/**
 * Runs one message of the mail and mailbox screens; code picks what it does with a and b.
 */
public final class MessageRunnable implements Runnable {
    public final int code;
    public final Object a;
    public final Object b;

    public MessageRunnable(int code, Object a, Object b) {
        this.code = code;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (code) {
            // CODE 9, 10, 11, 14: mailboxes agent
            // CODE 12, 13: mail agent
            default:
                break;
        }
    }
}
