/*
 * Base for CV screens. Once the view exists, it binds the shared position and main CV view models
 * from the host activity. It also offers a helper that sends Firebase analytics events with an
 * optional resume id attached.
 */
package ua.melrivel.app.pages.cv;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.cv.main.CVMainViewModel;
import ua.melrivel.app.pages.cv.position.CVPositionViewModel;

public abstract class BaseCVFragment extends Base {

    public CVPositionViewModel positionViewModel;
    public CVMainViewModel viewModel;



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view models are scoped to the activity, so every fragment under that activity gets
        // the same instances. If no activity is attached, both fields stay null.
        if (getActivity() != null) {
            if (positionViewModel == null) {
                positionViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(CVPositionViewModel.class);
            }

            if (viewModel == null) {
                viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(CVMainViewModel.class);
            }
        }



    }

    public void sendAnalytics(String event, String cat, String action, String label, String content, String context) {
        Bundle b = new Bundle();

        b.putString("eventCategory", cat);
        b.putString("eventAction", action);
        b.putString("eventLabel", label);
        if (content != null) b.putString("eventContent", content);
        if (context != null) b.putString("eventContext", context);
        // The resume id is added only when the resume holder currently has a value. The event
        // category, action and label are always put, even when they are null. The method needs
        // viewModel to have been set in onViewCreated.
        if (viewModel.getResume().getValue() != null)
            b.putInt("resumeId", viewModel.getResume().getValue().getResumeId());

        callbacks.getAnalytics().firebase().logEvent(event, b);
    }
}
