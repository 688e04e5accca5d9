/*
 * Formatting error whose message is built with String.format from a template and its arguments.
 */
package cn.lorleto.ado.whois.format.exception;

public class AreaFormatException extends FormatException{
    public AreaFormatException(String message, Object... args) {
        super(String.format(message, args));
    }
}
