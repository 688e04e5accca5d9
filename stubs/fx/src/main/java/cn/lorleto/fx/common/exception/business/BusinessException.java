package cn.lorleto.fx.common.exception.business;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
public class BusinessException extends RuntimeException {
    public BusinessException(String message) {
        super(message);
    }
}
