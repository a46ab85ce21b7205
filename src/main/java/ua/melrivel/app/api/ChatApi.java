package ua.melrivel.app.api;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat.datamodel.ConversationList;
import ua.melrivel.app.pages.chat.datamodel.ConversationModel;
import ua.melrivel.app.pages.chat.datamodel.CreateConversationBody;
import ua.melrivel.app.pages.chat.datamodel.LastUserConversationMessage;
import ua.melrivel.app.pages.chat.datamodel.MessageStatus;
import ua.melrivel.app.pages.chat.datamodel.UnreadCount;
import ua.melrivel.app.pages.chat_wizard.datamodel.createCv.CreateCv;
import ua.melrivel.app.pages.chat_wizard.datamodel.sendMsg.SendMsg;

public interface ChatApi {

    /**
     * Получение статусов в чате
     *
     * @param conversationId id конверсейшена
     */
    @GET("/v1/conversations/{conversationId}/statuses")
    Observable<Response<JsonObject>> getStatuses(@Path("conversationId") String conversationId);


    /**
     * Получение счётчиков непрочитанных сообщений пользователя
     */

    @GET("/v2/conversations/counters")
    Observable<UnreadCount> counters();


    /**
     * Изменение статуса сообщений в конверсейшене
     *
     * @param conversationId id конверсейшена
     * @param messages       новый статус сообщений
     */
    @PATCH("/v1/conversations/{conversationId}/messages")
    Observable<Response<JsonObject>> changeStatusOfMessages(
            @Path("conversationId") String conversationId,
            @Body MessageStatus messages
    );


    /**
     * Отправка сообщения в конкретный конверсейшен
     *
     * @param conversationId              id конверсейшена
     * @param lastUserConversationMessage отправляемое сообщение
     * @return отправленное сообщение
     */
    @POST("/v1/conversations/{conversationId}/messages")
    Observable<ChatMessage> sendMessage(@Path(value = "conversationId") String conversationId,
                                        @Body LastUserConversationMessage lastUserConversationMessage);

    /**
     * Sends the chat wizard's answer to the wizard conversation.
     *
     * @return the bot's reply
     */
    @POST("/v1/conversations/{conversationId}/messages")
    Observable<Response<ChatMessage>> sendMessage(@Path(value = "conversationId") String conversationId,
                                                  @Body SendMsg sendMsg);


    /**
     * Получение всех превью конверсейшенов
     *
     * @param vacancyId параметр вакансии
     * @param fetchType тип выборки
     * @param limit     лимит превью чатов
     * @return ConversationList список конверсейшенов
     */
    @GET("/v2/conversations/all")
    Observable<ConversationList> getAll(
            @Query("vacancyId") Integer vacancyId,
            @Query("fetchType") String fetchType,
            @Query("pageSize") int limit
    );

    /**
     * Получение конкретного конверсейшена
     *
     * @param conversationId конверсейшена
     * @param fetchType      тип выборки
     * @return ConversationModel модель конкретного конверсейшена
     */
    @GET("v2/conversations")
    Observable<ConversationModel> getConversation(
            @Query("conversationId") String conversationId,
            @Query("fetchType") String fetchType
    );


    /**
     * Получение сообщений в конкретном конверсейшене
     *
     * @param conversationId id запрашиваемого чата
     * @param lastSeen       время последнего просмотра
     * @param limit          количество возвращаемых сообщений
     * @return Observable<List<ChatMessage>>
     */

    @GET("v1/conversations/{conversationId}/messages")
    Observable<List<ChatMessage>> getMessages(
            @Path("conversationId") String conversationId,
            @Query("lastSeen") String lastSeen,
            @Query("limit") Integer limit
    );


    /**
     * Создание конверсейшена в чате
     *
     * @return ConversationModel созданного конверсейшена
     */
    @POST("v1/conversations/")
    Observable<ConversationModel> createConversation(@Body CreateConversationBody body);


    /**
     * Чат-визард создания cv
     *
     * @return Observable<Response<String>>
     */
    @GET("/v1/chatWizard/cv/flow")
    Observable<Response<String>> getCreateCvFlow();


    /**
     * Starts CV creation in the chat wizard.
     *
     * @param isFirstCv whether the user has no CV yet
     * @return the wizard conversation with the new CV
     */
    @POST("/v1/chatWizard/cv")
    Observable<Response<CreateCv>> createCvWithChatWizard(@Query("isFirstCv") boolean isFirstCv);


    /**
     * Uploads the photo of the chat wizard's photo step.
     *
     * @param image the "image" form part
     * @return the body is the uploaded image's reference
     */
    @Multipart
    @POST("/v1/chatWizard/photo")
    Observable<Response<ResponseBody>> addUserPhoto(@Part MultipartBody.Part image);
}
