/*
 * Signals a failure to load area data. Each constructor passes its arguments unchanged to the
 * matching FormatException constructor.
 */
package cn.lorleto.ado.whois.format.exception;

public class AreaLoadException extends FormatException{

    public AreaLoadException() {
        super();
    }

    public AreaLoadException(String message, Object... args) {
        super(message, args);
    }

    public AreaLoadException(String message, Throwable cause, Object... args) {
        super(message, cause, args);
    }

    /**
     * CSVAreaParse uses this constructor to wrap an IOException raised while reading the bundled
     * file.
     */
    public AreaLoadException(Throwable cause) {
        super(cause);
    }

    public AreaLoadException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace, Object... args) {
        super(message, cause, enableSuppression, writableStackTrace, args);
    }
}
