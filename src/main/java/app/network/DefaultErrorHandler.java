/*
 * Relies only on BaseErrorHandler's built-in handling, since both lookup maps are null.
 */
package app.network;

import java.util.Map;

/**
 * <p>接口异常默认处理类</p>
 */
public class DefaultErrorHandler extends BaseErrorHandler {

    @Override
    public Map<Integer, ErrorEntry> getCodeErrorMap() {
        return null;
    }

    @Override
    public Map<Class, ErrorEntry> getExceptionErrorMap() {
        return null;
    }

}
