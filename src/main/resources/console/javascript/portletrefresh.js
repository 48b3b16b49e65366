// Refresh of a console table region (RefreshPortletTag): startRefreshPortlet, called from the
// region's refresh icon or on load, reloads the region from the server every period (ms) and shows
// the time of the last reload; called again for the same region, it stops.
var refreshTimers = {};

function startRefreshPortlet(name, pageLabel, validate, period, extraParams, refreshDate, activeText, inactiveText) {
    var icon = document.getElementById('refreshIcon' + name);
    var last = document.getElementById('lastRefreshed' + name);
    if (refreshTimers[name]) {
        clearInterval(refreshTimers[name]);
        delete refreshTimers[name];
        icon.title = icon.alt = inactiveText;
        return;
    }
    icon.title = icon.alt = activeText;
    last.innerHTML = refreshDate;
    // The tag writes each special character of the parameters as '#' and a letter (its index).
    var url = location.href.split('#')[0], params = extraParams.replace(/#([A-N])/g, function (code, letter) {
        return '#|&-~(),{} \t?\n'.charAt(letter.charCodeAt(0) - 65);
    });
    url += (url.indexOf('?') < 0 ? '?' : '') + params;
    refreshTimers[name] = setInterval(function () {
        fetch(url, {credentials: 'same-origin'}).then(function (response) {
            if (!response.ok) throw new Error(response.statusText);
            return response.text();
        }).then(function (text) {
            var page = new DOMParser().parseFromString(text, 'text/html');
            document.getElementById('table-refresh' + name).innerHTML = page.getElementById('table-refresh' + name).innerHTML;
            // The reloaded page's icon carries its time of rendering (the refreshDate argument).
            last.innerHTML = page.getElementById('refreshIcon' + name).parentNode.getAttribute('onclick').match(/'([^']*)','[^']*','[^']*'\);/)[1];
        }).catch(function () {
            last.innerHTML = refreshErr;
        });
    }, period);
}
