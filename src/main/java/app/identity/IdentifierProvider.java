package app.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * 식별자 제공자 인터페이스
 */
@KeepForSdk
public interface IdentifierProvider {

    /**
     * Listener接口, 由registerListener注册
     */
    @KeepForSdk
    interface Listener {
    }


    /**
     * 리스너 등록
     *
     * @param listener 리스너
     */
    @KeepForSdk
    void registerListener(Listener listener);


    /**
     * ID값 반환
     *
     * @return 획득된 ID값 또는 null
     */
    @Nullable
    @KeepForSdk
    String getId();


    /**
     * ID 적재
     *
     * @param id   ID
     * @param path 경로
     * @throws IOException 적재 실패
     */
    @KeepForSdk
    void storeValue(@NonNull String id, @NonNull String path) throws IOException;


    /**
     * 비동기 값 조회
     *
     * @return A deferred object
     */
    @NonNull
    @KeepForSdk
    Task<String> fetchToken();
}
