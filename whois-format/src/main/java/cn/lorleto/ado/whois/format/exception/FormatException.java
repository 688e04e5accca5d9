/*
 * A runtime exception whose message-taking constructors pass the message and args through format
 * before calling the superclass.
 */
package cn.lorleto.ado.whois.format.exception;

/**
 * 格式化异常; the message is a String.format pattern filled with the args.
 */
public class FormatException extends RuntimeException {

    public FormatException() {
        super();
    }

    public FormatException(String message, Object... args) {
        super(format(message, args));
    }

    public FormatException(String message, Throwable cause, Object... args) {
        super(format(message, args), cause);
    }

    public FormatException(Throwable cause) {
        super(cause);
    }

    public FormatException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace, Object... args) {
        super(format(message, args), cause, enableSuppression, writableStackTrace);
    }

    /**
     * With no args the message is kept as given, even if it holds % or is null; for example, new
     * FormatException("code %d", 7) gives "code 7".
     */
    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
