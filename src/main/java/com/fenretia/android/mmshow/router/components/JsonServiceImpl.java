/*
 * Registered at /global/json as ARouter's SerializationService; each method hands the conversion
 * to JsonUtils.
 */
package com.fenretia.android.mmshow.router.components;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.reflect.TypeToken;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;

import java.lang.reflect.Type;

@Route(path = "/global/json")
public class JsonServiceImpl implements SerializationService {


    private static final String TAG = "JsonServiceImpl";

    @Override
    public void init(Context context) {
        LogUtils.logWarnWithTag(TAG, "JsonServiceImpl init");
    }


    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JsonUtils.fromJson(text,clazz);
    }
    @Override
    public String object2Json(Object instance) {

        return JsonUtils.toJson(instance);
    }

    // 路由组件可以支持泛型信息的解析
    @Override
    public <T> T parseObject(String input, Type clazz) {
        try {
            // TypeToken.get(Type) keeps generic arguments, such as a List's element type, that a
            // Class loses; a parse error is printed and null is returned.
            return JsonUtils.fromJsonType(input,(TypeToken<T>) TypeToken.get(clazz));
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
