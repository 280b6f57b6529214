/*
 * Sends the feedback text and contact as one JSON body and passes the parsed FeedbackBean to the
 * fragment's showSubmitResult.
 */
package presenter;

import com.priviren.domestic.main.bean.FeedbackBean;
import com.priviren.domestic.main.ui.fragment.FeedbackFragment;

import org.json.JSONException;
import org.json.JSONObject;

import constants.ApiUrls;

/**
 * <p>留言反馈</p>
 */
public class FeedbackPresenter extends BasePresenter<FeedbackFragment> {

    public void submitFeedback(String feedback, String contact) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("feedback", feedback);
            jsonObject.put("contact", contact);
        } catch (JSONException e) {
            // put declares a checked JSONException; rethrowing it unchecked spares callers a try
            // block.
            throw new IllegalArgumentException(e);
        }
        // The text is sent as given, untrimmed; a blank one reaching here is refused by the
        // server, which comes back as a toast.
        helper.postJson(ApiUrls.FEEDBACK, jsonObject, parse(FeedbackBean.class, getView()::showSubmitResult));
    }
}
