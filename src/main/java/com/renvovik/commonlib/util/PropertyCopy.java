package com.renvovik.commonlib.util;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 同名属性复制
 * @see #copyProperties(Object source, Object target) // 复制全部同名属性
 * @see #copyPropertiesExclude(Object source, Object target, String[] excludes) // 复制除excludes属性之外的同名属性
 * @see #copyPropertiesInclude(Object source, Object target, String[] includes) // 复制includes中的同名属性
 */
public class PropertyCopy {
    /**
     * 复制全部同名属性
     *
     * @param source     来源对象
     * @param target     目标对象
     * @throws Exception 异常
     */
    public static void copyProperties(Object source, Object target)
            throws Exception {
        // Passing null excludes copies every matching property.
        copyPropertiesExclude(source, target, null);
    }

    /**
     * 复制除excludes属性之外的同名属性
     *
     * @param source     来源对象
     * @param target     目标对象
     * @param excludes   不复制的属性Array
     * @throws Exception 异常
     */
    public static void copyPropertiesExclude(Object source, Object target,
                                             String[] excludes) throws Exception {
        List<String> excludeList = null;
        if (excludes != null && excludes.length > 0)
            excludeList = Arrays.asList(excludes);
        // getDeclaredMethods only lists methods declared on the class itself, so getters and
        // setters inherited from superclasses are neither read nor written.
        Method[] getMethods = source.getClass().getDeclaredMethods();
        Method[] setMethods = target.getClass().getDeclaredMethods();
        for (Method getMethod : getMethods) {
            String getMethodName = getMethod.getName();
            // Any method whose name starts with "get" counts as a getter. The property part is always
            // taken from the fourth character on: getUserName gives UserName.
            if (!getMethodName.startsWith("get"))
                continue;
            // Excludes are matched against the whole property part lowercased (getUserName gives
            // "username"), so exclude names must be all lowercase to match.
            if (excludeList != null
                    && excludeList.contains(getMethodName.substring(3).toLowerCase()))
                continue;
            // The setter is matched by name alone. The first declared method with that name is
            // used, and its parameter type is not checked.
            Method setMethod = findMethodByName(setMethods, "set"
                    + getMethodName.substring(3));
            if (setMethod == null)
                continue;
            Object result = getMethod.invoke(source);
            // Null values and empty collections are never copied, so the target keeps its current
            // value for those properties.
            if (result != null
                    && (!(result instanceof Collection) || ((Collection<?>) result)
                    .size() > 0))
                setMethod.invoke(target, result);
        }
    }

    /**
     * 复制includes中的同名属性
     *
     * @param source    来源对象
     * @param target    目标对象
     * @param includes  需要复制的属性
     * @throws Exception 异常
     */
    public static void copyPropertiesInclude(Object source, Object target,
                                             String[] includes) throws Exception {
        // Null or empty includes copy nothing.
        if (includes == null || includes.length <= 0)
            return;
        List<String> includeList = Arrays.asList(includes);
        Method[] getMethods = source.getClass().getDeclaredMethods();
        Method[] setMethods = target.getClass().getDeclaredMethods();
        for (Method getMethod : getMethods) {
            String getMethodName = getMethod.getName();
            if (!getMethodName.startsWith("get"))
                continue;
            String getFieldName = getMethodName.substring(3);
            // Only the first letter is lowercased here (getUserName gives "userName"). This
            // differs from the exclude variant, which lowercases the whole name.
            getFieldName = getFieldName.substring(0, 1).toLowerCase()
                    + getFieldName.substring(1);
            if (!includeList.contains(getFieldName))
                continue;
            Method setMethod = findMethodByName(setMethods, "set"
                    + getMethodName.substring(3));
            if (setMethod == null)
                continue;
            Object result = getMethod.invoke(source);
            if (result != null
                    && (!(result instanceof Collection) || ((Collection<?>) result)
                    .size() > 0))
                setMethod.invoke(target, result);
        }
    }

    // 根据Method名称获取Method
    public static Method findMethodByName(Method[] methodArray, String name) {
        // Returns the first method in array order whose name matches exactly, or null when none
        // does.
        for (Method method : methodArray)
            if (method.getName().equals(name))
                return method;
        return null;
    }
}
